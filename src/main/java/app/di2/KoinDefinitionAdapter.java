package app.di2;

import org.koin.core.definition.BeanDefinition;

import params.CreationParams;

public final class KoinDefinitionAdapter extends KoinDefinition {

  @Override
  public final Object create(final CreationParams parametersHolder) {
    // Passes the parameters holder unchanged to createInstance.
    return createInstance(parametersHolder);
  }

  public KoinDefinitionAdapter(BeanDefinition definition) {
    super(definition);
  }
}
