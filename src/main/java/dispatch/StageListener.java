/*
 * Callbacks for a stage beginning, ending or being cancelled, plus pause and resume.
 */
package dispatch;

public interface StageListener {
    void onBegin(Stage stage);

    void onEnd(Stage stage);

    void onCancel(Stage stage);

    void onPause();

    void onResume();
}
