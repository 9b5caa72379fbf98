/*
 * Declares an empty final class with no fields or methods.
 */
package app.config.placeholder;

public final class ConfigPlaceholder {
}
