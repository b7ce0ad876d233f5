/*
 * Generic PendingResult subclass with no members of its own, used as the response callback type.
 */
package app.ads4;

import app.ads.loader.PendingResult;

public final class ResponseCallback<T> extends PendingResult<T> {
}
