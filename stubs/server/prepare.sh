#!/bin/bash
# Stand-in server setup: the hosts file that points the app's https hosts at this machine, and the
# keystore the server uses for TLS and the app's JVM trusts. Each is made only when missing.
set -e
dir="$(cd "$(dirname "$0")/../.." && pwd)/target/stub-server"
mkdir -p "$dir"
[ -f "$dir/hosts" ] || echo "127.0.0.1 appserver.example data-feed.example" > "$dir/hosts"
[ -f "$dir/stub.jks" ] || keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 \
    -keystore "$dir/stub.jks" -storepass changeit -keypass changeit -dname CN=stubs \
    -ext SAN=dns:appserver.example,dns:data-feed.example -validity 3650
