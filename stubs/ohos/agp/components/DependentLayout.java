// Stand-in for the HarmonyOS class ohos.agp.components.DependentLayout: a container; it lays nothing out.
package ohos.agp.components;

import ohos.app.Context;

public class DependentLayout extends ComponentContainer {
    public DependentLayout(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }
}
