package com.ibm.wsif;

import com.ibm.wsdl.xml.WSDLReader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.wsdl.extensions.ExtensionRegistry;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the WSIF dynamic port factory: reads a WSDL file, finds the port of a service that
 * implements a port type, and gives ports of the provider registered for the namespace of that
 * port's address element.
 */
public class WSIFDynamicPortFactory {
	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
	private static final Map<Class, ExtensionRegistry> registries = new ConcurrentHashMap<>();
	private static final Map<String, WSIFDynamicProvider> providers = new ConcurrentHashMap<>();
	private final Map<QName, Class> types = new ConcurrentHashMap<>();
	private final String path, targetNamespace;
	private final Element definitions, portType;
	private Element address;
	
	public static void addExtensionRegistry(ExtensionRegistry registry) {
		registries.put(registry.getClass(), registry);
	}
	
	public static void setDynamicWSIFProvider(String namespace, WSIFDynamicProvider provider) {
		providers.put(namespace, provider);
	}
	
	public WSIFDynamicPortFactory(
		String path,
		ClassLoader loader,
		String serviceTNS,
		String serviceName,
		String portTypeTNS,
		String portTypeName)
		throws WSIFException {
		this.path = path;
		definitions = WSDLReader.readWSDL(loader, path).getDocumentElement();
		targetNamespace = definitions.getAttribute("targetNamespace");
		QName portTypeQName = new QName(portTypeTNS, portTypeName);
		portType = find(definitions, "portType", portTypeQName);
		for (Element port : elements(find(definitions, "service", new QName(serviceTNS, serviceName)), "port"))
			if (portTypeQName.equals(reference(find(definitions, "binding", reference(port, "binding")), "type")))
				address = (Element) port.getElementsByTagNameNS("*", "address").item(0);
		if (address == null)
			throw new WSIFException("No port with an address for port type " + portTypeQName + " in service " + serviceName + " of " + path);
	}
	
	public void mapType(QName name, Class clazz) {
		types.put(name, clazz);
	}
	
	public WSIFPort getPort() throws WSIFException {
		WSIFDynamicProvider provider = providers.get(address.getNamespaceURI());
		if (provider == null)
			throw new WSIFException("No provider for " + address.getNamespaceURI());
		return provider.createDynamicWSIFPort(this, address);
	}
	
	/**
	 * The parts of an operation's input or output message, each mapped to the class of its type.
	 */
	Map<String, Class> parts(String operationName, String tag, String name) throws WSIFException {
		Element operation = find(portType, "operation", new QName(targetNamespace, operationName));
		Element message = find(definitions, "message", reference(find(operation, tag, new QName(targetNamespace, name)), "message"));
		Map<String, Class> parts = new LinkedHashMap<>();
		for (Element part : elements(message, "part"))
			parts.put(part.getAttribute("name"), types.get(reference(part, "type")));
		return parts;
	}
	
	private Element find(Element parent, String tag, QName name) throws WSIFException {
		for (Element element : elements(parent, tag))
			if (name.equals(new QName(targetNamespace, element.getAttribute("name"))))
				return element;
		throw new WSIFException("No " + tag + " " + name + " in " + path);
	}
	
	private static List<Element> elements(Element parent, String tag) {
		List<Element> elements = new ArrayList<>();
		NodeList list = parent.getElementsByTagNameNS(WSDL, tag);
		for (int i = 0; i < list.getLength(); i++)
			elements.add((Element) list.item(i));
		return elements;
	}
	
	private static QName reference(Element element, String attribute) {
		String value = element.getAttribute(attribute);
		int colon = value.indexOf(':');
		return new QName(element.lookupNamespaceURI(colon < 0 ? null : value.substring(0, colon)), value.substring(colon + 1));
	}
}
