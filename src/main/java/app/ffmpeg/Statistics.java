/*
 * A mutable holder for one execution's progress figures; every field starts at zero, and toString
 * lists all eight fields by name.
 */
package app.ffmpeg;

public class Statistics {
    /** Execution id of the execution this statistics belongs to. */
    public long executionId = 0;
    public int videoFrameNumber = 0;
    public float videoFps = 0;
    public float videoQuality = 0;
    public long size = 0;
    public int time = 0;
    public double bitrate = 0;
    public double speed = 0;

    public Statistics() {
    }

    @Override
    public String toString() {
        // Produces output such as Statistics{executionId=0, videoFrameNumber=0, ...}, with the
        // values in declaration order.
        return "Statistics{" +
                "executionId=" + executionId +
                ", videoFrameNumber=" + videoFrameNumber +", videoFps=" + videoFps +", videoQuality=" + videoQuality+ ", size=" + size +", time=" + time +", bitrate=" + bitrate +", speed=" + speed +
                '}';
    }
}
