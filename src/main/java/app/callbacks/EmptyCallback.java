/*
 * Declares an empty interface with no methods, so it carries no behavior beyond being a type.
 */
package app.callbacks;

public interface EmptyCallback {
}
