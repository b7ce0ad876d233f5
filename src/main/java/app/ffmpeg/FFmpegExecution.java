/*
 * Holds one execution's id, start time, joined command text and status code; the status is 0 when
 * built from arguments and 2 from the no-argument constructor.
 */
package app.ffmpeg;

import java.util.Date;

public class FFmpegExecution {

    public long executionId;

    public Object startTime;

    public Object commandString;


    public final int status;


    public FFmpegExecution(long executionId, String[] arguments) {

        status = 0;
        startTime = new Date();
        this.executionId = executionId;

        // Arguments joined with single spaces
        String tmpCommandString;
        // A null array is stored as the text "null" and an empty array as an empty string; {"-i",
        // "a.mp4"} gives "-i a.mp4".
        if (arguments == null) {
            tmpCommandString = "null";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < arguments.length; i++) {
                if (i > 0) {
                    builder.append(" ");
                }
                builder.append(arguments[i]);
            }
            tmpCommandString = builder.toString();
        }

        commandString = tmpCommandString;

    }

    public FFmpegExecution() {
        status = 2;
    }

    @Override
    public String toString() {
        return super.toString();
    }

}
