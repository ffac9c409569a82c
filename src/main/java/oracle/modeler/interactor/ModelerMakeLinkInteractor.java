/*
 * Extends the palette link-creation interactor so that, when the diagram has a ShapeHighlighter
 * plugin, the link's start and end graphics are highlighted through a decorator around that plugin
 * for as long as the interactor is attached.
 */
package oracle.modeler.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvManagerView;

import oracle.diagram.core.context.DiagramContext;
import oracle.diagram.framework.palette.PaletteTask;
import oracle.diagram.framework.palette.interactor.LinkItemFactory;
import oracle.diagram.framework.palette.interactor.MakeLinkInteractor;

public class ModelerMakeLinkInteractor extends MakeLinkInteractor
{
  protected ShapeHighlighterDecorator m_highlighter;

  public ModelerMakeLinkInteractor(PaletteTask task, LinkItemFactory factory)
  {
    super(task, factory);
  }
  
  protected void attach(IlvManagerView managerView)
  {
    super.attach(managerView);

    DiagramContext dc = DiagramContext.getDiagramContext(managerView);
    if (dc != null)
    {
      ShapeHighlighter highlighter = (ShapeHighlighter)dc.getPlugin(ShapeHighlighter.class);
      if (highlighter != null)
      {
        m_highlighter = new ShapeHighlighterDecorator(highlighter);

        m_highlighter.reset();
        m_highlighter.showHighlighters(true);
      }
    }
  }


  protected void detach()
  {
    super.detach();   

    if (m_highlighter != null)
    {
      m_highlighter.reset();
      // With the decorator gone, setSelected does nothing until the next attach creates a new one.
      m_highlighter = null;
    }
  }

  protected void setSelected(IlvGraphic graphic, boolean isStart)
  {
    // Without a highlighter plugin nothing is highlighted, because this override never calls the
    // superclass.
    if (m_highlighter != null)
    {
      if (isStart)
        m_highlighter.highlightGraphic(graphic, true);
      else
        m_highlighter.unhighlightGraphic(graphic, true);
    }     
  }


}
