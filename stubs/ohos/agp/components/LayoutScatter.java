// Stand-in for the HarmonyOS class ohos.agp.components.LayoutScatter: inflates a layout file of
// the resources (base/layout/NAME.xml, where ResourceTable.Layout_NAME is its id) into components.
// Each element becomes a component of the ohos.agp.components class its tag names, made from its
// attributes, and ohos:id="$+id:NAME" gives it the id ResourceTable.Id_NAME.
package ohos.agp.components;

import java.io.InputStream;
import java.lang.reflect.Field;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ohos.app.Context;

public class LayoutScatter {
    private static final String ID_PREFIX = "$+id:";

    private final Context context;

    private LayoutScatter(Context context) {
        this.context = context;
    }

    public static LayoutScatter getInstance(Context context) {
        return new LayoutScatter(context);
    }

    /**
     * Inflates the layout of that id and, when attachToRoot is set, adds it to root.
     */
    public Component parse(int xmlId, ComponentContainer root, boolean attachToRoot) {
        try {
            String name = null;
            for (Field field : context.getResourceTable().getFields()) {
                if (field.getName().startsWith("Layout_") && field.getInt(null) == xmlId) {
                    name = field.getName().substring("Layout_".length());
                }
            }
            // Reads the raw layout XML from the classpath under /base/layout/, unlike HarmonyOS,
            // which inflates the compiled layout resource.
            try (InputStream in = LayoutScatter.class.getResourceAsStream("/base/layout/" + name + ".xml")) {
                Component component = inflate(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(in).getDocumentElement());
                if (root != null && attachToRoot) {
                    root.addComponent(component);
                }
                return component;
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot inflate layout " + xmlId, e);
        }
    }

    private Component inflate(Element element) throws ReflectiveOperationException {
        NamedNodeMap attributes = element.getAttributes();
        String[] namesAndValues = new String[attributes.getLength() * 2];
        for (int i = 0; i < attributes.getLength(); i++) {
            namesAndValues[2 * i] = attributes.item(i).getNodeName().replaceFirst("^ohos:", "");
            namesAndValues[2 * i + 1] = attributes.item(i).getNodeValue();
        }
        // Here a tag must be the simple name of an ohos.agp.components class, unlike HarmonyOS,
        // where a layout can also name a custom component by its full class name.
        Component component = (Component) Class.forName("ohos.agp.components." + element.getTagName())
                .getConstructor(Context.class, AttrSet.class).newInstance(context, new AttrSet(namesAndValues));
        String id = element.getAttribute("ohos:id");
        if (id.startsWith(ID_PREFIX)) {
            component.setId(context.getResourceTable().getField("Id_" + id.substring(ID_PREFIX.length())).getInt(null));
        }
        NodeList children = element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                ((ComponentContainer) component).addComponent(inflate((Element) children.item(i)));
            }
        }
        return component;
    }
}
