/*
 * IDE node for a modeler diagram file whose configuration is chosen by the file's suffix.
 * findOrCreateManager creates a single ModelerContext the first time it is called. It installs the
 * suffix's ConfigManager and forces the grapher to be built, then counts each successful call.
 * editorClosing lowers the count, and when it reaches zero it deinstalls the context, flushes the
 * command processor for this node, and drops the context. Saving first pushes the graphic state
 * into the diagram, and reverting rebuilds the grapher after reporting the first error message.
 */
package oracle.modeler.addin;

import ilog.views.IlvManager;

import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.Icon;

import oracle.diagram.dif.DiagramIdeNode;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Attributes;
import oracle.ide.model.ElementAttributes;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.BundleLoader;
import oracle.modeler.config.ConfigManager;
import oracle.modeler.config.ModelerConfig;
import oracle.modeler.config.ModelerContext;
import oracle.modeler.dif.ModelerGraphicBridge;
import oracle.mof.xmi.XMIErrorHandler;

public class ModelerNode
extends DiagramIdeNode {

	/**
	 * Counts successful findOrCreateManager calls not yet matched by editorClosing; m_context
	 * stays set while this count is above zero.
	 */
	private int        m_contextCount;
	private ModelerContext m_context;

	public ModelerNode() {
		super();
		Attributes attr = getAttributes();

		attr.set( ElementAttributes.SAVEABLE    |
				ElementAttributes.ERASEABLE    |
				ElementAttributes.CLOSEABLE    |
				ElementAttributes.RENAMEABLE   |
				ElementAttributes.PRINTABLE
				);
	}

	public ModelerNode(URL url) {
		super(url);
		Attributes attr = getAttributes();

		attr.set( ElementAttributes.SAVEABLE    |
				ElementAttributes.ERASEABLE    |
				ElementAttributes.CLOSEABLE    |
				ElementAttributes.RENAMEABLE   |
				ElementAttributes.PRINTABLE
				);
	}

	public boolean hasContext() {
		return m_contextCount > 0;
	}

	@Override
	protected void saveImpl()
	throws IOException {
		if (m_context!=null)
			getDiagram().update(m_context.getExtension(ModelerGraphicBridge.class));
		super.saveImpl();
	}

	/**
	 * The suffix comes back with its leading dot, so ".abc" becomes "abc". The icon is then read
	 * from the DiagramInfo registered for that suffix.
	 */
	@Override
	public Icon getIcon() {
		String suffix = URLFileSystem.getSuffix( getURL() );

		suffix = suffix.substring(1, suffix.length());
		return ModelerHook.getHook().getDiagramInfo(suffix).getIcon();
	}

	/**
	 * Null-safe equality: two nulls match, and one null against a non-null value does not.
	 */
	private static boolean areEquivalent(Object a, Object b) {
		if (a==null && b==null) return true;
		if (a!=null) return a.equals(b);
		return b.equals(a);
	}
	
	/**
	 * An existing context is refused, returning null without counting, only when both its project
	 * and its workspace differ from the caller's. If either one matches, the context is shared.
	 */
	IlvManager findOrCreateManager(Context context) throws IOException {
		if (m_context!=null) {
			if (!areEquivalent(m_context.getIdeContext().getProject(), context.getProject()) && 
				!areEquivalent(m_context.getIdeContext().getWorkspace(), context.getWorkspace()))
				return null;
			}
		if (m_context==null) {
			String suffix = URLFileSystem.getSuffix( getURL() );

			suffix = suffix.substring(1, suffix.length());
			ConfigManager cm = ModelerHook.getHook().getConfigManager(suffix);
			ModelerContext mc = new ModelerContext(new Context(null, context.getWorkspace(), context.getProject(), this), cm);			
			// On failure the half-installed context is deinstalled and the exception rethrown, so
			// m_context stays null and the count is unchanged.
			try {
				cm.install(mc);
				//force manager creation from within exception handling block
				mc.getExtension(ModelerGraphicBridge.class).getGrapher();
				}
			catch (RuntimeException e) {
				cm.deinstall(mc); //cleanup
				throw e;
				}
			catch (IOException e) {
				cm.deinstall(mc); //cleanup
				throw e;
				}
				m_context = mc;
			}
		//diagram should be loaded/created
		m_contextCount++;
		return m_context.getExtension(ModelerGraphicBridge.class).getGrapher();
		}
	
	/**
	 * Must be paired with a successful findOrCreateManager. Only the last close tears down the
	 * context and lets the next call build a fresh one.
	 */
	void editorClosing() {
		if (--m_contextCount == 0) {
			//reset
			m_context.getExtension(ModelerConfig.class).deinstall(m_context);
			CommandProcessor.getInstance().flush(this);
			m_context = null;
			}
	}

	
	@Override
	protected void revertImpl()
	throws IOException {
		super.revertImpl();
		// Runs only when an editor context exists. After the base revert, it shows the first
		// message marked as an error, then calls getGrapher(true) whether or not errors were
		// found.
		if ( m_context!=null ) {
			//force reading contents
			if ( hasErrors() ) {
                ResourceBundle rb = BundleLoader.getBundle(
                        "oracle.modeler.res.ModelerResources",
                        getClass().getClassLoader());

				Collection<XMIErrorHandler.XMIErrorMessage> messages = getErrorMessages();
				XMIErrorHandler.XMIErrorMessage error = null;
				Iterator<XMIErrorHandler.XMIErrorMessage> i = messages.iterator();
				while ( i.hasNext() ) {
					XMIErrorHandler.XMIErrorMessage msg = i.next();
					if ( msg.isError() ) {
						error = msg;
						break;
						}
					}

				MessageDialog.error( Ide.getMainWindow(), MessageFormat.format(rb.getString("UnableToRevertDiagramErrorMessage.text"),//$NON-NLS-1$
						error.toString()), MessageFormat.format(
						rb.getString("UnableToRevertDiagramErrorTitle.text"),//$NON-NLS-1$
						URLFileSystem.getFileName( getURL() )), "f1_moddiagramreverterror_html" );//NOI18N                     
				}

			m_context.getExtension(ModelerGraphicBridge.class).getGrapher(true);
			}
		}
	
}
