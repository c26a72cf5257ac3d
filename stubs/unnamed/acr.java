// Stand-in for the ad SDK's obfuscated ad request and its builder acr.a, which cannot be had here.
// A request carries nothing: act and acw only need one to load.
package unnamed;

public class acr
{
    public static class a
    {
        public acr a()
        {
            return new acr();
        }
    }
}
