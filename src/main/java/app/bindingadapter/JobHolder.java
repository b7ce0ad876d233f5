package app.bindingadapter;

/**
 * Holds the latest launched job. The marker argument is not stored.
 */
public final class JobHolder {
    public ah.b1_2 job;

    public JobHolder(sg.f_2 marker) {
    }
}
