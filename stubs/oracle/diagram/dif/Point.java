// Stand-in for oracle.diagram.dif.Point: a point of the diagram model; holds only what this project calls.
package oracle.diagram.dif;

public class Point {
    private double m_x;
    private double m_y;

    public Point() {
    }

    public Point(double x, double y) {
        m_x = x;
        m_y = y;
    }

    public double getX() {
        return m_x;
    }

    public double getY() {
        return m_y;
    }

    public void setX(double x) {
        m_x = x;
    }

    public void setY(double y) {
        m_y = y;
    }
}
