// Stand-in declaration for a bundled library's internal type (no app job reaches it): an encoding marker.
package f4;

public class b_2 {
}
