/*
 * Receives a single piece of text.
 */
package app.callback;

public interface TextCallback {
    void onText(String text);
}
