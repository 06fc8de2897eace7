/*
 * The two modes the switch dialog offers: AP and EZ.
 */
package unnamed;

public enum ConfigMode {
    AP, EZ
}
