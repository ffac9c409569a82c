// Stand-in for oracle.diagram.dif.GraphicMap: a two-way map between diagram elements and their graphics; holds only what this project calls.
package oracle.diagram.dif;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class GraphicMap<T> {
    private final Map<DiagramElement, T> m_graphics = new IdentityHashMap<DiagramElement, T>();
    private final Map<T, DiagramElement> m_elements = new IdentityHashMap<T, DiagramElement>();
    private final Set<DiagramElement> m_everLinked = Collections.newSetFromMap(new WeakHashMap<DiagramElement, Boolean>());

    public GraphicMap() {
    }

    public T findGraphic(DiagramElement element) {
        return element == null ? null : m_graphics.get(element);
    }

    public DiagramElement findDiagramElement(T graphic) {
        return graphic == null ? null : m_elements.get(graphic);
    }

    // The diagram the graphic shows, or the one holding the element it shows.
    public Diagram findDiagram(T graphic) {
        DiagramElement de = findDiagramElement(graphic);
        while (de != null && !(de instanceof Diagram)) {
            de = de.getContainer();
        }
        return (Diagram)de;
    }

    // Links the element and the graphic both ways, dropping their former links; a null element
    // unlinks the graphic.
    public void linkGraphic(DiagramElement element, T graphic) {
        if (graphic != null) {
            DiagramElement oldElement = m_elements.remove(graphic);
            if (oldElement != null) {
                m_graphics.remove(oldElement);
            }
        }
        if (element != null) {
            T oldGraphic = m_graphics.remove(element);
            if (oldGraphic != null) {
                m_elements.remove(oldGraphic);
            }
            if (graphic != null) {
                m_graphics.put(element, graphic);
                m_elements.put(graphic, element);
                m_everLinked.add(element);
            }
        }
    }

    public void unlinkAll() {
        m_graphics.clear();
        m_elements.clear();
        m_everLinked.clear();
    }

    // Whether the element ever had a graphic (one that never had is kept in the model as it was).
    boolean wasLinked(DiagramElement element) {
        return m_everLinked.contains(element);
    }
}
