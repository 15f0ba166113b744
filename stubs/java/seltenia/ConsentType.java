// Stands in for the consent SDK's decision value of one service (granted or denied), as taken by
// ConsentFacade.saveDecision.
package seltenia;

public enum ConsentType {
    GRANTED, DENIED
}
