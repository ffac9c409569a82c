// Stand-in for oracle.diagram.dif.Dimension: a size of the diagram model; holds only what this project calls.
package oracle.diagram.dif;

public class Dimension {
    private double m_width;
    private double m_height;

    public Dimension() {
    }

    public Dimension(double width, double height) {
        m_width = width;
        m_height = height;
    }

    public double getWidth() {
        return m_width;
    }

    public double getHeight() {
        return m_height;
    }

    public void setWidth(double width) {
        m_width = width;
    }

    public void setHeight(double height) {
        m_height = height;
    }
}
