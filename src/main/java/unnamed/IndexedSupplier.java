/*
 * Supplier chosen by index: 17 returns the shared, already completed ImmediateResult.EMPTY, and
 * any other index throws IllegalStateException from Unreachable.fail.
 */
package unnamed;

import java.util.function.Supplier;

public final class IndexedSupplier implements Supplier<Object> {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 17:
                return ImmediateResult.EMPTY;
            default:
                Unreachable.fail();
                return null;
        }
    }
}
