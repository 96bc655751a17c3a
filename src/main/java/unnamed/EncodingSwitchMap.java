/*
 * Exposes a four-entry constant int array named for ContentEncoding switches.
 */
package unnamed;

public final class EncodingSwitchMap {
    public static final int[] $SwitchMap$unnamed$ContentEncoding = {1, 2, 3, 4};
}
