/*
 * Extends Throwable directly, so catch blocks for Exception do not catch it.
 */
package analytics.bridge;

public final class TaskException extends Throwable {
}
