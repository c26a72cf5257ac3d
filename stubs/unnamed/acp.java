// Stand-in for the ad SDK's obfuscated ad listener, which cannot be had here. Its three calls do
// nothing unless an app overrides them; acw reports a closed interstitial through c().
package unnamed;

public class acp
{
    public void a()
    {
    }

    public void b()
    {
    }

    public void c()
    {
    }
}
