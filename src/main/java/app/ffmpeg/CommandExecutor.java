/*
 * Splits a command string into arguments the way a simple shell would and passes them as a String
 * array to Config.a, returning its result code. Outside quotes, spaces separate arguments, and the
 * quote characters themselves are dropped.
 */
package app.ffmpeg;

import com.arthenica.mobileffmpeg.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class CommandExecutor {

    public static final int SUCCESS = 0;
    private static final AtomicLong lastExecutionId = new AtomicLong(3000L);

    /** Splits the command line into arguments, honouring single and double quotes, and runs it. */
    public static int executeCommand(String command) {

        String commandLine = command;

        List<String> argumentList = new ArrayList<>();

        StringBuilder currentArgument = new StringBuilder();

        boolean singleQuoteStarted = false;

        boolean doubleQuoteStarted = false;

        for (int i = 0; i < commandLine.length(); i++) {

            // Lets a quote that follows a backslash count as an ordinary character; the backslash
            // stays in the argument.
            Character previousChar = (i > 0) ? commandLine.charAt(i - 1) : null;

            char currentChar = commandLine.charAt(i);

            // Spaces inside quotes are kept. Runs of unquoted spaces create no empty arguments,
            // because an argument is added only when it is non-empty.
            if (currentChar == ' ') {

                if (singleQuoteStarted || doubleQuoteStarted) {

                    currentArgument.append(currentChar);

                } else if (currentArgument.length() > 0) {

                    argumentList.add(currentArgument.toString());

                    currentArgument = new StringBuilder();

                }

            } else if (currentChar == '\'' && (previousChar == null || previousChar != '\\')) {

                // A single quote inside double quotes is kept as text, and a double quote inside
                // single quotes is kept the same way.
                if (singleQuoteStarted) {

                    singleQuoteStarted = false;

                } else if (doubleQuoteStarted) {

                    currentArgument.append(currentChar);

                } else {

                    singleQuoteStarted = true;

                }

            } else if (currentChar == '\"' && (previousChar == null || previousChar != '\\')) {

                if (doubleQuoteStarted) {

                    doubleQuoteStarted = false;

                } else if (singleQuoteStarted) {

                    currentArgument.append(currentChar);

                } else {

                    doubleQuoteStarted = true;

                }

            } else {

                currentArgument.append(currentChar);

            }

        }

        // Adds the last argument. An unclosed quote causes no error; its text becomes part of this
        // argument. Example: a 'b c' "d" gives [a, b c, d].
        if (currentArgument.length() > 0) {

            argumentList.add(currentArgument.toString());

        }

        int rc = Config.a(0L, argumentList.toArray(new String[0]));

        return rc;
    }
}
