package dialog;

/**
 * The screen hosting a confirmation step, told whether the user confirmed.
 */
public interface DialogResultListener {
    void finishWithResult(boolean accepted);
}
