// Stand-in for the HarmonyOS class ohos.agp.components.ComponentContainer: a component that holds
// others.
package ohos.agp.components;

import java.util.ArrayList;
import java.util.List;

import ohos.app.Context;

public class ComponentContainer extends Component {
    private final List<Component> children = new ArrayList<>();

    public ComponentContainer(Context context) {
        super(context);
    }

    public ComponentContainer(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }

    public void addComponent(Component child) {
        children.add(child);
    }

    public Component getComponentAt(int index) {
        return children.get(index);
    }

    /**
     * Searches this component and then its children, depth first.
     */
    @Override
    public Component findComponentById(int id) {
        Component found = super.findComponentById(id);
        for (int i = 0; found == null && i < children.size(); i++) {
            found = children.get(i).findComponentById(id);
        }
        return found;
    }

    @Override
    public void bindToWindow() {
        super.bindToWindow();
        for (Component child : children) {
            child.bindToWindow();
        }
    }

    @Override
    public void unbindFromWindow() {
        super.unbindFromWindow();
        for (Component child : children) {
            child.unbindFromWindow();
        }
    }
}
