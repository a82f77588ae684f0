/*
 * Base for operations tagged with an int type. Subclasses supply hooks for delivering a Status or
 * a failure, for executing against an AdaptationMapper, and for a disconnect.
 */
package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiOperation {

    public final int type;

    public ApiOperation(int type) {
        this.type = type;
    }

    /**
     * The code is 19, and the text joins the simple class name and the localized message. For
     * example, a DeadObjectException with message x gives "DeadObjectException: x".
     */
    public static Status toStatus(RemoteException e) {
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage());
    }

    public abstract void deliverStatus(Status status);

    public abstract void deliverFailure(Exception error);

    public abstract void execute(AdaptationMapper binder) throws DeadObjectException;

    public abstract void notifyDisconnect(CallTracker tracker, boolean autoAdvance);
}
