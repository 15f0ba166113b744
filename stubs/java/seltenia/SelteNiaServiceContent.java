// Stands in for the consent SDK's predefined-UI service card content type.
package seltenia;

import h6.SelteNiaContent;

public interface SelteNiaServiceContent extends SelteNiaContent {
}
