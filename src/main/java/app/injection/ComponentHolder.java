package app.injection;

import application.ApplicationContext;

import components.ComponentFactory;
import components.ComponentModules;

public final class ComponentHolder {
    /**
     * Assigned once in the constructor, but the field stays public and reassignable.
     */
    public ComponentFactory component;

    public ComponentHolder(ApplicationContext context, ComponentModules.ModuleArgs args) {
        this.component = new ComponentFactory(context, args);
    }
}
