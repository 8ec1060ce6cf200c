// Stand-in for Lenscap (stubs/).
package lenscap;

public enum ScreenEffect {
    PORTAL, UNDERWATER, IN_WALL
}
