package app.tasks;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * An operation whose outcome completes a task: a failure status or error fails it, and the
 * operation itself sets its result.
 */
public abstract class TaskApiOperation extends ApiOperation {
    public final com.google.android.gms.tasks.m_2 completionSource;

    public TaskApiOperation(int type, com.google.android.gms.tasks.m_2 completionSource) {
        super(type);
        this.completionSource = completionSource;
    }

    public abstract boolean isListenerActive(AdaptationMapper adaptationMapper);

    public abstract n7.c_2[] getRequiredFeatures(AdaptationMapper adaptationMapper);

    public abstract void performOperation(AdaptationMapper adaptationMapper) throws RemoteException;

    @Override
    public final void deliverStatus(Status status) {
        this.completionSource.d(new ApiException(status));
    }

    @Override
    public final void deliverFailure(Exception error) {
        this.completionSource.d(error);
    }

    /**
     * A dead connection fails the task and is passed on; another remote failure or a runtime error
     * only fails the task.
     */
    @Override
    public final void execute(AdaptationMapper binder) throws DeadObjectException {
        try {
            performOperation(binder);
        } catch (DeadObjectException e) {
            deliverStatus(ApiOperation.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            deliverStatus(ApiOperation.toStatus(e));
        } catch (RuntimeException e) {
            this.completionSource.d(e);
        }
    }
}
