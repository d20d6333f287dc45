/*
 * Four open states: two settled ones, Open and Close, and two in progress.
 */
package viewer.state;

public enum OpenState {
    Open,
    Close,
    Opening,
    Closing;
}
