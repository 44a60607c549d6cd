/*
 * The field is static, so it lives as long as the process and stays null until something sets it.
 */
package unnamed;

/**
 * The last events reply, shared between the events screen and the channels screen.
 */
public class DataHolder {
    public static EventResponse eventResponse;
}
