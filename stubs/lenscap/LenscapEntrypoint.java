// Stand-in for Lenscap (stubs/).
package lenscap;

public interface LenscapEntrypoint {
    void onInitializeLenscap();
}
