/*
 * Supplies attribution text and an untyped list of attribution entries.
 */
package unnamed;

import java.util.ArrayList;

public interface AttributionInfoSource {
    String getAttributionText();

    ArrayList getAttributionList();
}
