// Stand-in for the HarmonyOS class ohos.agp.components.DirectionalLayout: a container; it lays nothing out.
package ohos.agp.components;

import ohos.app.Context;

public class DirectionalLayout extends ComponentContainer {
    public DirectionalLayout(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }
}
