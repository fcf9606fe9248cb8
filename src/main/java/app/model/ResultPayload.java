/*
 * Carries a request code and its result Bundle together in final fields.
 */
package app.model;

import android.os.Bundle;

public final class ResultPayload {
    public final Bundle extras;
    public final int requestCode;

    public ResultPayload(int requestCode, Bundle extras) {
        this.requestCode = requestCode;
        this.extras = extras;
    }
}
