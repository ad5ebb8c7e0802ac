// Stand-in for the Moloco SDK (not served): the config provider types.
package com.moloco.sdk.internal.services.config

interface ConfigProvider

class ConfigProviderImpl : ConfigProvider
