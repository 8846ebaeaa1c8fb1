// Stand-in for the ad SDK's initialization listener, handed to the settings service.
package c.b.b.b.e.a;

public class za {
}
