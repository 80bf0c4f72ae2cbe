package javax.wsdl.extensions;

/**
 * Stand-in for the JWSDL extension registry: the base of the registries that are registered with
 * the WSIF port factory. WSDL extensions are read by the providers, so it holds nothing.
 */
public class ExtensionRegistry {
}
