/*
 * Declares an empty class with no fields or methods, so it carries nothing beyond being a type.
 */
package app.markers;

public class EmptyMarker {

}
