package galveRel.basFunction.slIconItem.config;

// The remote config (q47chex.RemoteConfig) under the name the attribution code uses.
public class RemoteConfig extends galveRel.basFunction.slIconItem.q47chex.RemoteConfig {
}
