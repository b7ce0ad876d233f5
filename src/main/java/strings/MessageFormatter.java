/*
 * Joins the two by plain string concatenation, so a null value shows as the text null.
 */
package strings;

/**
 * Builds a message from a fixed text and a value, as the data-binding mappers do for their errors.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
