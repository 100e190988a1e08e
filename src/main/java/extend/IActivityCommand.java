package extend;

import java.io.IOException;

/**
 * A command sent by the activity to its fragment; the code says which content to show.
 */
public interface IActivityCommand {
    void onCommandReceived(int commandCode, Object... args) throws IOException;
}
