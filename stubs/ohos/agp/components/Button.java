// Stand-in for the HarmonyOS class ohos.agp.components.Button.
package ohos.agp.components;

import ohos.app.Context;

public class Button extends Text {
    public Button(Context context, AttrSet attrSet) {
        super(context, attrSet);
    }
}
