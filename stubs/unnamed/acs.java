// Stand-in for the ad SDK's obfuscated ad size, which cannot be had here. acs.a is the banner size.
package unnamed;

public class acs
{
    public static final acs a = new acs(320, 50);

    public final int width;
    public final int height;

    public acs(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
}
