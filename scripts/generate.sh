#!/usr/bin/env bash
# Run by Maven in generate-sources: copies src/main/java without the files of not-compiling.txt
# into target/filtered-src (both compilers read that copy), then lets Debian's aapt link
# src/main/res with the AARs' res/ (kept in .aars/ by scripts/prepare.sh) into R.java and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
src=target/filtered-src gen=target/generated-sources/r cfg=target/generated-test-resources/com/android/tools
rm -rf "$src" "$gen"; mkdir -p "$src" "$gen" "$cfg"
cp -r src/main/java/. "$src/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' not-compiling.txt | grep -v '^$' | while read -r f; do rm -f "$src/$f"; done
res=(-S src/main/res) pkgs=(com.module.crazy com.module.common com.ad.core com.base.res q.rorbin.badgeview)
for d in .aars/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/package" ] && pkgs+=("$(cat "$d/package")")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > "$cfg/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.module.app.core.app
EOT
