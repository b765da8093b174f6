// Small replacement of the maker's shared library: a controller of a panel, asking its parent for what it doesn't provide.
package com.calnobex.commons.controllers;

import com.calnobex.commons.gui.errorproof.listeners.ErrorProofActionListener;
import com.calnobex.commons.gui.locale.LocalizedPanel;

import java.awt.Container;
import java.lang.reflect.Constructor;

public abstract class PanelController implements Controller {
	private Controller parent;
	private LocalizedPanel view;

	public LocalizedPanel init(Controller parent) throws Exception {
		this.parent = parent;
		view = createView();
		initController();
		refreshData();
		return view;
	}

	public LocalizedPanel getView() {
		return view;
	}

	public Object getProvider(Class c) {
		return c.isInstance(this) ? this : parent == null ? null : parent.getProvider(c);
	}

	public Object createDialog(Class c) {
		try {
			Object dialog = c.getDeclaredConstructor().newInstance();
			if (dialog instanceof PanelController) ((PanelController) dialog).parent = this;
			return dialog;
		} catch (Exception e) {
			throw new InitControllerException(e);
		}
	}

	public Object createSubController(Class c, Object provider) throws Exception {
		Constructor[] constructors = c.getConstructors();
		for (int i = 0; i < constructors.length; i++) {
			Class[] types = constructors[i].getParameterTypes();
			if (types.length == 1 && types[0].isInstance(provider)) {
				Object controller = constructors[i].newInstance(provider);
				if (controller instanceof PanelController) ((PanelController) controller).init(this);
				return controller;
			}
		}
		throw new InitControllerException(new NoSuchMethodException(c.getName()));
	}

	public void handleException(Exception e) {
		ErrorProofActionListener.handleException(e);
	}

	public Container getContainer() {
		return view;
	}

	protected abstract LocalizedPanel createView();

	protected abstract void initController() throws Exception;

	public abstract void refreshData();
}
