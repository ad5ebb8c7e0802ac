/*
 * An empty serializable type with no fields or methods.
 */
package app.ad.data;

import java.io.Serializable;

public final class AdMarker implements Serializable {
}
