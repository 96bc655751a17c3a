/*
 * Binder-capable listener type that CallbackService.sendCallback receives.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackListener extends IInterface {
}
