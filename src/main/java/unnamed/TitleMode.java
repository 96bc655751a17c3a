/*
 * Two title display modes, with an entry list built from values() and a serializer companion.
 */
package unnamed;

public enum TitleMode {

    Title,

    TitleAndDescription;

    private static final EntryList ENTRIES = new ArrayEntryList(values());

    public static final SerializerProvider Companion = new SerializerProvider();
}
