package oracle.modeler.dnd;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicBag;
import ilog.views.IlvManagerView;
import ilog.views.IlvPoint;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.bm.javatools.util.MultivaluedMap;
import oracle.diagram.framework.dragdrop.event.DiagramDropTargetDropEvent;
import oracle.diagram.framework.dragdrop.handler.SubDropHandler;
import oracle.diagram.framework.dragdrop.handler.TransferableContextDropHandler;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.ProgressBar;
import oracle.ide.feedback.FeedbackManager;
import oracle.ide.model.TechId;
import oracle.ide.model.TechnologyScope;
import oracle.ide.model.TechnologyScopeConfiguration;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.controller.AutoLayoutProvider;
import oracle.modeler.dif.GraphicAdder;
import oracle.modeler.shape.config.ContainerExtension;
import oracle.modeler.undo.ModelerUndoableStepManager;

/**
* Support for drag-n-drop of the current selection of <code>TransferableContext</code>.
* <p>
* The difference between the super implentation and this implementation is the
* use of {@link ProgressBar} to show drop progress for
* {@link ProgressSubDropHandler} that have enabled progress.
*/
public class ModelerTCDropHandler extends TransferableContextDropHandler
{
  /*
   * Delay passed to the progress bar. Changing this number will change how
   * long the progress dialog is shown if the given task is completed before
   * the set delay.
   */
  private static final int PROGRESS_BAR_DELAY = 750;

  public ModelerTCDropHandler()
  {
    super();
  }

  /**
   * Drop handlers will be filtered out by id of Technologies they support,
   * so that handlers for models of different technologies don't conflict
   * with each other. Technologies registered on the diagram are queried.
   **/
  protected Collection<SubDropHandler> filterDropHandlers(final DiagramDropTargetDropEvent ddtde,
                                                          final Collection<SubDropHandler> handlers,
                                                          final Collection<Object> objects)
  {
    // Alternate-button drags and diagrams without technology keys return the handlers unfiltered.
    if (ddtde.isAlternateMouseButtonDrag())
    {
      //-- no filtering on alternate mouse dragging
      return handlers;
    }
    
    ModelerConfig c = ModelerConfig.getConfig(ddtde.getView().getManager());
    ConfigManager cm = (ConfigManager) c.getRootConfig();
    final List<SubDropHandler> filtered = new ArrayList<SubDropHandler>(handlers.size());
    final Set<String> diagramTechKeys = new HashSet<String>(Arrays.asList(cm.getTechnologyKeys()));
    if(diagramTechKeys.isEmpty()) 
    {
      //-- no tech info available
      return handlers;
    }
    else
    {
      for (SubDropHandler h : handlers)
      {
        try
        {
          // A handler with a null id array, or only null ids, is left out of the filtered list. So
          // is one whose getFilterTechIds throws, after the exception is reported.
          TechId[] ids = h.getFilterTechIds();
          if (ids != null)
          {
            for (TechId id : ids)
            {
              if (id != null)
              {
                if(diagramTechKeys.contains(id.getKey()))
                {
                  filtered.add(h);
                  break;
                }
              }
            }
          }
        }
        catch (Exception e)
        {
          FeedbackManager.reportException(e);
        }
      }
      
      // The filtered list is used only if some filtered handler is interested in at least one
      // dropped object. Otherwise the full list is returned, so the technology filter cannot leave
      // a drop with no interested handler.
      if(!filtered.isEmpty())
      {
        // Use the filtered list only if one of its handlers is interested in a dropped object
        boolean interest = false;
        for (Object o : objects)
        {
          for (SubDropHandler s : filtered)
          {
            try
            {
              // Using |= rather than || means interested() is still called on every filtered
              // handler for every object after a match.
              interest |= s.interested(o);
            }
            catch (Exception e)
            {
              FeedbackManager.reportException(e);
            }
          }
        }
        return interest ? filtered : handlers;
      }
      else
      {
        return handlers;
      }
    }
  }

  /**
   * Add objects to current view and do a layout.
   * @param ddte the dnd event.
   * @param selected the selected sub drophandlers.
   * @param handlerSets the selected objects per sub drophandler.
   */
  @Override
  protected void dropSelected(final DiagramDropTargetDropEvent ddte, final Set<SubDropHandler> selected,
                              final MultivaluedMap<SubDropHandler, Object> handlerSets)
  {
    final IlvManagerView view = ddte.getView();
    final IlvGrapher grapher = (IlvGrapher) view.getManager();
    final IlvPoint location = ddte.getLocation(new IlvPoint());

    final AutoLayoutProvider alp = ModelerConfig.getConfig(grapher).getExtension(AutoLayoutProvider.class);
    GraphicAdder tmpGraphicAdder = alp.getDiagramGraphicAdder(grapher, location);
    
    final ModelerUndoableStepManager usm = ModelerContext.getContext(ddte.getDiagramContext()).getExtension(ModelerUndoableStepManager.class);
    final IlvGraphic hitGraphic = ddte.getObjectHit(true);  
    // A hit on the grapher itself or on a non-bag graphic keeps the diagram adder. Only a bag
    // whose ContainerExtension marks it as a virtual root container switches to the container
    // adder.
    if ((hitGraphic != grapher) && (hitGraphic instanceof IlvGraphicBag))
    {
      ModelerConfig config = ModelerConfig.getConfig(hitGraphic);
      if (config != null)
      {
        ContainerExtension ce = config.getExtension(ContainerExtension.class);
        if ((ce != null) && ce.isVirtualRootContainer((IlvGraphicBag) hitGraphic))
        {
          tmpGraphicAdder = alp.getContainerGraphicAdder(grapher, location);
        }
      }
    }
    final GraphicAdder adder = tmpGraphicAdder;
    // After layout, the step manager is told a non-undoable step was performed and focus returns
    // to the view.
    adder.setPostLayout(new Runnable()
    {

      public void run()
      {
        if (usm != null)
        {
          usm.nonUndoableStepPerformed();
        }
        if (!view.hasFocus())
        {
          
        }
        view.requestFocus();
      }
    });

    WaitCursor wc = new WaitCursor(Ide.getMainWindow());
    wc.show(0);
    
    try
    {
      // A single ProgressSubDropHandler among the selected handlers sends the whole drop down the
      // progress path. Plain handlers then drop through complete() instead of the superclass.
      if (willDropWithProgress(selected))
      {
        adder.addSelectAndLayout(view, new Runnable()
        {

          public void run()
          {
            dropWithProgress(ddte, selected, handlerSets);

          }
        });
      }
      else
      {           
        adder.addSelectAndLayout(view,
 new Runnable()
        {

          public void run()
          {
            ModelerTCDropHandler.super.dropSelected(ddte, selected, handlerSets);

          }
        });
      }
    }
    finally
    {
      // The wait cursor is hidden even if the drop throws.
      wc.hide();
    }
  }

  /**
   * Count the number of objects that will be dropped across
   * all selected SubDropHandlers.
   *
   * @param selected the selected sub dropHandlers.
   * @param handlerMap the map of SubDropHandlers to dropped objects.
   * @return the number of objects to drop.
   */
  private int countDroppableObjects(final Set<SubDropHandler> selected,
        final MultivaluedMap<SubDropHandler, Object> handlerMap)
  {
    int count = 0;

    for (SubDropHandler sdh : selected)
    {
      // Every selected handler must have an entry in handlerMap; a null collection would throw
      // here.
      Collection<Object> list = handlerMap.get(sdh);

      count += list.size();
    }

    return count;
  }

  /**
   * Returns true if any of the sub drop handlers is an instance of
   * ProgressSubDropHandler.
   *
   * @param selected the selected sub drop handlers.
   * @return true if any of the sub drop handlers is an instance of
   * ProgressSubDropHandler, false otherwise.
   */
  protected final boolean willDropWithProgress(final Set<SubDropHandler> selected)
  {
    for (SubDropHandler sdh : selected)
    {
      // We do not want to check if the handler is enabled here
      // as the handler may set itself to be disabled or enabled
      // per drop.

      if (sdh instanceof ProgressSubDropHandler)
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Show the ProgressBar while dropping objects.
   * @param dropEvent the DiagramDropTargetDropEvent.
   * @param selected the set of selected SubDropHandlers.
   * @param handlerMap the map of selected objects per the selected
   * SubDropHandlers.
   */
  protected void dropWithProgress(DiagramDropTargetDropEvent dropEvent,
                                  Set<SubDropHandler> selected,
                                  MultivaluedMap<SubDropHandler, Object> handlerMap)
  {
    int numObjects = countDroppableObjects(selected, handlerMap);

    ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                               getClass().getClassLoader());
    ProgressBar progressBar = new ProgressBar(Ide.getMainWindow(),
                                              rb.getString("DnDProgress.title"),
                                              null,
                                              false);
    List<DropTask> dropTasks = new ArrayList<DropTask>();
    List<TechId> techIds = new ArrayList<TechId>();
    ProgressDropRunnable dropRunnable = new ProgressDropRunnable(progressBar,
                                                                 dropEvent,
                                                                 handlerMap,
                                                                 selected,
                                                                 numObjects,
                                                                 dropTasks,
                                                                 techIds);
    String progressText = rb.getString("DnDProgress.progress.text");
    // The step text starts at 0 because nothing has been dropped yet. The bar's range is 0 to
    // numObjects.
    String stepText = MessageFormat.format(rb.getString("DnDProgress.step.text"),
                                           "0");

    progressBar.setRunnable(dropRunnable);
    progressBar.start(progressText, stepText, 0, numObjects, PROGRESS_BAR_DELAY);
    // dropTasks and techIds were filled by dropRunnable during start(). On cancel, complete() is
    // never called and the technology scope is left unchanged.
    if (!progressBar.hasUserCancelled())
    {
      // Completes the drop process (mutates the diagram and adds objects to it).
      complete(dropEvent, dropTasks);

      // When all objects are dropped and the project has a non-empty
      // technology scope, add the reported TechIds to that scope.
      Context context = ModelerContext.getContext(dropEvent.getDiagramContext()).getIdeContext();
      boolean hasProject = (context.getProject() != null);
      TechnologyScopeConfiguration tsc = hasProject ? TechnologyScopeConfiguration.getInstance(context.getProject()) : null;
      TechnologyScope ts = tsc != null ? tsc.getTechnologyScope() : null;
      boolean addTS = (ts != null) && !ts.isEmpty();

      // The scope is only extended when the project already has a non-empty scope; an empty scope
      // stays empty. techIds may hold the same id more than once.
      if (addTS && !techIds.isEmpty())
      {
        // Add all TechIds reported by SubDropHandlers, then update the scope.
        // Only do this if there are scopes that need to be added.
        for (TechId tid : techIds)
        {
          ts.add(tid);
        }

        tsc.setTechnologyScope(ts);
      }
    }
  }

  /**
   * Complete the drop operation and adds objects to the DropTargetDropEvent's
   * view.
   * @param dropEvent a DropTargetDropEvent.
   * @param dropTasks a list of earlier initialized DropTasks.
   */
  private void complete(DiagramDropTargetDropEvent dropEvent,
                        List<DropTask> dropTasks)
  {
    // Now complete the drop process by adding the dropped objects to the view
    try
    {
      try
      {
        // Redraws are batched for all tasks, and the finally block turns them back on even if a
        // task or initReDraws throws.
        dropEvent.getDiagramContext().getManagerView().getManager().initReDraws();

        // Progress handlers already received each object through dropObject in the first phase, so
        // here they only get finish(COMPLETED). Other handlers do their whole drop here through
        // dropObjects. Each task's exception is reported on its own so one failure does not stop
        // the rest.
        for (DropTask dt : dropTasks)
        {
          if (dt.m_dropHandler instanceof ProgressSubDropHandler)
          {
            try
            {
              // Let the finish implementation update the progress bar
              // if needed.
              ProgressSubDropHandler psdh = (ProgressSubDropHandler) dt.m_dropHandler;

              psdh.finish(dropEvent,
                          dt.m_droppedObjects,
                          dt.m_token,
                          ProgressSubDropHandler.Status.COMPLETED);
            }
            catch (Exception e)
            {
              FeedbackManager.reportException(e);
            }
          }
          else
          {
            // Call the SubDropHandlers dropObjects method.
            try
            {
              dt.m_dropHandler.dropObjects(dropEvent, dt.m_droppedObjects);
            }
            catch (Exception e)
            {
              FeedbackManager.reportException(e);
            }
          }
        }
      }
      finally
      {
        dropEvent.getDiagramContext().getManagerView().getManager().reDrawViews();
      }
    }
    catch (Exception ex)
    {
      // Only exceptions from the redraw calls reach this catch; per-task exceptions are reported
      // inside the loop.
      ex.printStackTrace();
    }
  }

  /**
   * Pairs a handler with the array of its objects and the token its init returned. The token stays
   * null for handlers that are not ProgressSubDropHandlers.
   */
  private static class DropTask
  {
    SubDropHandler m_dropHandler;
    Object[] m_droppedObjects;
    Object m_token;

    DropTask(final SubDropHandler handler,
             final Object[] objs,
             final Object token)
    {
      m_dropHandler = handler;
      m_droppedObjects = objs;
      m_token = token;
    }
  }

  /**
   * First phase of a progress drop, run through the ProgressBar. It fills the dropTasks and
   * techIds collections that dropWithProgress reads afterwards.
   */
  private static class ProgressDropRunnable implements Runnable
  {
    private ProgressBar m_progressBar;
    private DiagramDropTargetDropEvent m_dropEvent;
    private MultivaluedMap<SubDropHandler, Object> m_handlerMap;
    private Set<SubDropHandler> m_selectedHandlers;
    private int m_numOfObjectsToDrop;
    private String m_defaultProgressText;
    private String m_defaultStepText;
    private final Collection<DropTask> m_dropTasks;
    private final Collection<TechId> m_techIds;

    ProgressDropRunnable(final ProgressBar progressBar,
                         final DiagramDropTargetDropEvent dropEvent,
                         final MultivaluedMap<SubDropHandler, Object> handlerMap,
                         final Set<SubDropHandler> selectedHandlers,
                         final int numOfObjectsToDrop,
                         final Collection<DropTask> dropTasks,
                         final Collection<TechId> techIds)
    {
      m_progressBar = progressBar;
      m_dropEvent = dropEvent;
      m_handlerMap = handlerMap;
      m_selectedHandlers = selectedHandlers;
      m_numOfObjectsToDrop = numOfObjectsToDrop;
      m_dropTasks = dropTasks;
      m_techIds = techIds;
    }

    private void updateProgress(int value, String progressText, String stepText)
    {
      String progress = progressText;
      String step = stepText;

      // A null text from the handler falls back to the resource defaults, with the step text
      // formatted using the current count.
      if (progress == null)
      {
        progress = getDefaultProgressText();
      }

      if (step == null)
      {
        step = getDefaultStepText(value);
      }

      m_progressBar.updateProgress(value, progress, step);
      m_progressBar.sleepForUIToRepaint();
    }

    private String getDefaultStepText(int count)
    {
      // The pattern is loaded once and cached; only the count changes per call.
      if (m_defaultStepText == null)
      {
        m_defaultStepText = getResourceString("DnDProgress.step.text");
      }

      return MessageFormat.format(m_defaultStepText, count);
    }

    private String getDefaultProgressText()
    {
      if (m_defaultProgressText == null)
      {
        m_defaultProgressText = getResourceString("DnDProgress.progress.text");
      }

      return m_defaultProgressText;
    }

    private String getResourceString(String key)
    {
      ResourceBundle rb = BundleLoader.getBundle("oracle.modeler.res.ModelerResources",
                                                 getClass().getClassLoader());

      return rb.getString(key);
    }

    // Part I of the drop process:
    // All progress related methods will be called from this Runnable.
    @Override
    public void run()
    {
      int count = 0;
      boolean cancelled = false;

      oob:for (SubDropHandler sdh : m_selectedHandlers)
      {
        // The same array is passed to init, dropObject and finish for this handler.
        Object[] objs = m_handlerMap.get(sdh).toArray();
        Object token = null;

        try
        {
          if (sdh instanceof ProgressSubDropHandler)
          {
            ProgressSubDropHandler psdh = (ProgressSubDropHandler) sdh;

            token = psdh.init(m_dropEvent, objs);

            // The first texts are requested with a null object, before any object has been
            // dropped.
            String progressText = psdh.getProgressText(m_dropEvent, null, token);
            String stepText = psdh.getStepText(m_dropEvent, null, token);

            updateProgress(count, progressText, stepText);

            for (Object o : objs)
            {
              // If the progress dialog is cancelled, call finish to do
              // any cleanup and then stop dropping.
              if (m_progressBar.hasUserCancelled())
              {
                cancelled = true;
                psdh.finish(m_dropEvent,
                            objs,
                            token,
                            ProgressSubDropHandler.Status.CANCELLED);
                // Leaving the outer loop here means this handler gets no DropTask and later
                // handlers are never visited. The caller then sees the cancel and skips
                // complete(), so nothing recorded so far is added to the diagram.
                break oob;
              }

              psdh.dropObject(m_dropEvent, o, token);
              // count is a running total across all selected handlers, not per handler. With
              // handlers holding 3 and 5 objects, the second handler's canUpdateProgress sees
              // counts 4 through 8 against a total of 8.
              count++;

              if (psdh.canUpdateProgress(m_dropEvent,
                                         o,
                                         count,
                                         m_numOfObjectsToDrop,
                                         token))
              {
                progressText = psdh.getProgressText(m_dropEvent, o, token);
                stepText = psdh.getStepText(m_dropEvent, o, token);
                updateProgress(count, progressText, stepText);
              }
            }

          }
          else

          // This sub drop handler does not handle its own progress reporting.
          // Just get the number of objects being dropped, add that to the
          // current count and update the progress.
          {
            if (m_progressBar.hasUserCancelled())
            {
              cancelled = true;
              // This plain break sits directly in the handler loop, so it ends the whole run just
              // as break oob does.
              break;
            }

            count += objs.length;
            // Empty strings are not null, so updateProgress does not substitute the default texts.
            // The dialog's texts are blanked for this handler.
            updateProgress(count, "", "");
          }

          // Record dropped objects without actually dropping them.
          m_dropTasks.add(new DropTask(sdh, objs, token));

          // Update the corresponding set of techIds
          TechId[] ids = sdh.getNewTechIds();

          if (ids != null)
          {
            for (TechId id : ids)
              m_techIds.add(id);
          }

        }
        catch (Exception ex)
        {
          // If the SubDropHandler is a ProgressSubDropHandler, call the
          // finish method so that it can handle any cleanup operations.
          if (sdh instanceof ProgressSubDropHandler)
          {
            try
            {
              ((ProgressSubDropHandler) sdh).finish(m_dropEvent,
                                                    objs,
                                                    token,
                                                    ProgressSubDropHandler.Status.ERROR);
            }
            catch (Exception finishException)
            {
              // A failure in finish(ERROR) is only printed, so the original exception is still
              // reported below.
              finishException.printStackTrace();
            }
          }

          FeedbackManager.reportException(ex);
        }
      }

      // Reached after a cancel too, since both cancel paths only leave the loop.
      m_progressBar.setDoneStatus();
    }
  }
}
