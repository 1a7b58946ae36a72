/*
 * Mutable pair of a nullable flag and a discriminator string; the empty constructor leaves false
 * and null.
 */
package serial.writer;

/**
 * Holds discriminator information.
 */
public final class DiscriminatorInfo {
    public boolean nullable;
    public String discriminator;

    public DiscriminatorInfo(boolean nullable, String discriminator) {
        this.nullable = nullable;
        this.discriminator = discriminator;
    }

    public DiscriminatorInfo() {}
}
