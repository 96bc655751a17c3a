/*
 * Returns SharedSerializer.INSTANCE on every call and holds no state.
 */
package unnamed;

public final class SerializerProvider {

    public final ValueSerializer serializer() {
        return SharedSerializer.INSTANCE;
    }

}
