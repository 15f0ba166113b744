// Stands in for the consent SDK's predefined-UI category card content type.
package seltenia;

import h6.SelteNiaContent;

public interface SelteNiaCategoryContent extends SelteNiaContent {
}
